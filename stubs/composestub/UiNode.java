// Stand-in for the Compose UI node tree: one node per layout or material element emitted by a composition pass, with its props and handlers.
package composestub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A node of the tree that one composition pass records (see {@link ComposeHost}).
 * kind: "Root", "Row", "Column", "Box", "Layout", "Text", "Icon", "IconButton", "TextButton", "Button",
 * "OutlinedButton", "ExtendedFloatingActionButton", "OutlinedTextField", "Slider", "Switch", "Checkbox",
 * "AlertDialog", "ModalBottomSheet", "Card", "Scaffold", "TopAppBar", "Badge", "BadgedBox", "LazyColumn",
 * "LinearProgressIndicator", "HorizontalDivider", "AndroidView".
 * role: the slot of the parent this node was emitted in ("title", "text", "confirmButton", "dismissButton",
 * "label", "placeholder", "topBar", "content", "navigationIcon", "actions", "icon", "badge", "item"), or null.
 * props: "text", "contentDescription", "icon", "style", "color", "maxLines", "enabled", "checked", "value",
 * "steps", "valueRange", "progress", "singleLine", "key" and the handlers "onClick", "onValueChange",
 * "onCheckedChange", "onDismissRequest", "keyboardActions", "factory"; "modifier" holds the {@link Mod}.
 */
public final class UiNode {
    public String kind;
    public String role;
    public UiNode parent;
    public final Map<String, Object> props = new LinkedHashMap<>();
    public final List<UiNode> children = new ArrayList<>();
    private ComposeHost host;
    private Object view;

    public UiNode(String kind, ComposeHost host) {
        this.kind = kind;
        this.host = host;
    }

    public UiNode add(UiNode child) {
        child.parent = this;
        children.add(child);
        return child;
    }

    public UiNode put(String key, Object value) {
        props.put(key, value);
        return this;
    }

    public Object get(String key) {
        return props.get(key);
    }

    public String kind() {
        return kind;
    }

    public String role() {
        return role;
    }

    public UiNode parent() {
        return parent;
    }

    public List<UiNode> children() {
        return Collections.unmodifiableList(children);
    }

    public String text() {
        return (String) props.get("text");
    }

    public String contentDescription() {
        return (String) props.get("contentDescription");
    }

    /** False only where the element was given enabled = false. */
    public boolean enabled() {
        UiNode n = handler("onClick");
        if (n == null) n = handler("onValueChange");
        if (n == null) n = handler("onCheckedChange");
        return n == null || !Boolean.FALSE.equals(n.props.get("enabled"));
    }

    public Boolean checked() {
        UiNode n = handler("onCheckedChange");
        return n == null ? null : (Boolean) n.props.get("checked");
    }

    public Object value() {
        UiNode n = handler("onValueChange");
        return n == null ? null : n.props.get("value");
    }

    // ---- finding ----

    /** All nodes of this subtree in pre-order, this node first. */
    public List<UiNode> all() {
        ArrayList<UiNode> out = new ArrayList<>();
        collect(this, out);
        return out;
    }

    private static void collect(UiNode n, List<UiNode> out) {
        out.add(n);
        for (UiNode c : n.children) collect(c, out);
    }

    /** The first node whose text or content description equals s, or null. */
    public UiNode find(String s) {
        for (UiNode n : all()) {
            if (s.equals(n.text()) || s.equals(n.contentDescription())) return n;
        }
        return null;
    }

    /** Like find, but throws when nothing matches (the message lists what the screen shows). */
    public UiNode findRequired(String s) {
        UiNode n = find(s);
        if (n == null) throw new IllegalStateException("no node \"" + s + "\" in:\n" + dump());
        return n;
    }

    public List<UiNode> findAll(String s) {
        ArrayList<UiNode> out = new ArrayList<>();
        for (UiNode n : all()) {
            if (s.equals(n.text()) || s.equals(n.contentDescription())) out.add(n);
        }
        return out;
    }

    /** The first node whose text or content description contains part, or null. */
    public UiNode findContaining(String part) {
        for (UiNode n : all()) {
            String t = n.text();
            String d = n.contentDescription();
            if ((t != null && t.contains(part)) || (d != null && d.contains(part))) return n;
        }
        return null;
    }

    /** The first node of this kind (e.g. "AlertDialog"), or null. */
    public UiNode findKind(String kind) {
        for (UiNode n : all()) {
            if (kind.equals(n.kind)) return n;
        }
        return null;
    }

    public List<UiNode> findAllKind(String kind) {
        ArrayList<UiNode> out = new ArrayList<>();
        for (UiNode n : all()) {
            if (kind.equals(n.kind)) out.add(n);
        }
        return out;
    }

    /** Texts of the subtree in order. */
    public List<String> texts() {
        ArrayList<String> out = new ArrayList<>();
        for (UiNode n : all()) {
            if (n.text() != null) out.add(n.text());
        }
        return out;
    }

    /** This node or the nearest ancestor that has the handler prop. */
    public UiNode handler(String prop) {
        for (UiNode n = this; n != null; n = n.parent) {
            if (n.props.get(prop) != null) return n;
        }
        return null;
    }

    private UiNode require(String prop) {
        UiNode n = handler(prop);
        if (n == null) throw new IllegalStateException(describe() + " has no " + prop);
        if (Boolean.FALSE.equals(n.props.get("enabled"))) throw new IllegalStateException(n.describe() + " is disabled");
        return n;
    }

    // ---- actions (each calls the app's handler once; compose again to see the result) ----

    /** Presses the element: onClick of this node or of the nearest clickable ancestor (button, clickable row). */
    public void click() {
        Fn.call(require("onClick").props.get("onClick"));
    }

    /** Types into a text field: onValueChange(text). */
    public void input(String text) {
        Fn.call(require("onValueChange").props.get("onValueChange"), text);
    }

    /** Moves a slider: onValueChange(value), kept in the value range and snapped to the steps as a Slider does. */
    public void setValue(float value) {
        UiNode n = require("onValueChange");
        Object range = n.props.get("valueRange");
        if (range instanceof kotlin.ranges.ClosedFloatingPointRange) {
            float start = ((Number) ((kotlin.ranges.ClosedFloatingPointRange<?>) range).getStart()).floatValue();
            float end = ((Number) ((kotlin.ranges.ClosedFloatingPointRange<?>) range).getEndInclusive()).floatValue();
            value = Math.max(start, Math.min(end, value));
            Object steps = n.props.get("steps");
            int s = steps == null ? 0 : (Integer) steps;
            if (s > 0 && end > start) {
                float fraction = (value - start) / (end - start);
                fraction = Math.round(fraction * (s + 1)) / (float) (s + 1);
                value = start + fraction * (end - start);
            }
        }
        Fn.call(n.props.get("onValueChange"), Float.valueOf(value));
    }

    /** Sets a switch or checkbox: onCheckedChange(checked). */
    public void setChecked(boolean checked) {
        Fn.call(require("onCheckedChange").props.get("onCheckedChange"), Boolean.valueOf(checked));
    }

    /** Flips a switch or checkbox. */
    public void toggle() {
        UiNode n = require("onCheckedChange");
        setChecked(!Boolean.TRUE.equals(n.props.get("checked")));
    }

    /** The keyboard's action key (Go) on a text field: its KeyboardActions.onGo. */
    public void imeAction() {
        UiNode n = require("keyboardActions");
        A.n0_2 actions = (A.n0_2) n.props.get("keyboardActions");
        if (actions.b != null) Fn.call(actions.b, new A.m0_2());
    }

    /** Dismisses the dialog or sheet this node belongs to: its onDismissRequest. */
    public void dismiss() {
        UiNode n = handler("onDismissRequest");
        if (n == null) throw new IllegalStateException(describe() + " is not in a dialog");
        Fn.call(n.props.get("onDismissRequest"));
    }

    /** AndroidView: the view its factory makes for the host activity (made once per node). */
    public Object view() {
        if (view == null) view = Fn.call(props.get("factory"), host.activity());
        return view;
    }

    // ---- printing ----

    public String describe() {
        StringBuilder sb = new StringBuilder();
        if (role != null) sb.append('[').append(role).append("] ");
        sb.append(kind);
        for (Map.Entry<String, Object> e : props.entrySet()) {
            String k = e.getKey();
            Object v = e.getValue();
            if (v == null || k.equals("modifier")) continue;
            if (k.startsWith("on") || k.equals("keyboardActions") || k.equals("factory")) {
                sb.append(" <").append(k).append('>');
            } else if (v instanceof String) {
                sb.append(' ').append(k).append("=\"").append(((String) v).replace("\n", "\\n")).append('"');
            } else {
                sb.append(' ').append(k).append('=').append(v);
            }
        }
        return sb.toString();
    }

    /** The subtree, one node a line, indented by depth. */
    public String dump() {
        StringBuilder sb = new StringBuilder();
        dump(this, 0, sb);
        return sb.toString();
    }

    private static void dump(UiNode n, int depth, StringBuilder sb) {
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(n.describe()).append('\n');
        for (UiNode c : n.children) dump(c, depth + 1, sb);
    }

    @Override
    public String toString() {
        return describe();
    }
}
