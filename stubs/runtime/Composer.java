// Stand-in for androidx.compose.runtime.Composer (readable name runtime.Composer): runs composition top to bottom with remember slots per group and records a node tree.
package runtime;

import composestub.ComposeHost;
import composestub.LocalMap;
import composestub.RememberObserver;
import composestub.UiNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Groups (restart, replace, movable, node) are identified by their parent, key, data key and the number of earlier
 * siblings with the same key and data key. Each group keeps its slots between passes; a group or slot not reached in
 * a pass is dropped (remembered observers are then forgotten). Every pass executes everything (shouldExecute is
 * always true), so the node tree is rebuilt from scratch each pass.
 */
public class Composer {
    /** Always false: nodes are recorded afresh each pass, so the "reuse" branch is taken. */
    public boolean inserting;
    public int compoundKeyHash;

    protected final ComposeHost host;
    private final Group rootGroup = new Group(0, null);
    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<UiNode> nodes = new ArrayList<>();
    private final ArrayList<Object[]> provided = new ArrayList<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    private int pass;

    private static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final LinkedHashMap<List<Object>, Group> children = new LinkedHashMap<>();
        final HashMap<List<Object>, Integer> seen = new HashMap<>();
        int cursor;
        int pass;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    public Composer(ComposeHost host) {
        this.host = host;
    }

    public ComposeHost host() {
        return host;
    }

    private static Object empty() {
        return Composables.Empty;
    }

    // ---- passes (driven by the host) ----

    public UiNode beginPass() {
        pass++;
        groups.clear();
        nodes.clear();
        provided.clear();
        remembered.clear();
        forgotten.clear();
        rootGroup.cursor = 0;
        rootGroup.seen.clear();
        rootGroup.pass = pass;
        groups.add(rootGroup);
        UiNode root = new UiNode("Root", host);
        nodes.add(root);
        return root;
    }

    public void endPass() {
        if (groups.size() != 1 || nodes.size() != 1) {
            throw new IllegalStateException("unbalanced composition: " + (groups.size() - 1) + " groups and "
                    + (nodes.size() - 1) + " nodes left open");
        }
        endGroup();
        for (int i = forgotten.size() - 1; i >= 0; i--) forgotten.get(i).onForgotten();
        ArrayList<RememberObserver> added = new ArrayList<>(remembered);
        remembered.clear();
        forgotten.clear();
        for (RememberObserver o : added) o.onRemembered();
    }

    /** After a failed pass the composition starts over: values remembered before it are forgotten, new ones dropped. */
    public void abortPass() {
        ArrayList<RememberObserver> out = new ArrayList<>();
        collectObservers(rootGroup, out);
        out.removeAll(remembered);
        out.removeAll(forgotten);
        out.addAll(forgotten);
        rootGroup.slots.clear();
        rootGroup.children.clear();
        groups.clear();
        nodes.clear();
        provided.clear();
        remembered.clear();
        forgotten.clear();
        for (int i = out.size() - 1; i >= 0; i--) out.get(i).onForgotten();
    }

    /** Forgets every remembered value of the composition. */
    public void disposeAll() {
        ArrayList<RememberObserver> out = new ArrayList<>();
        collectObservers(rootGroup, out);
        rootGroup.slots.clear();
        rootGroup.children.clear();
        for (int i = out.size() - 1; i >= 0; i--) out.get(i).onForgotten();
    }

    // ---- groups ----

    public void startGroup(int key, Object dataKey) {
        Group parent = groups.get(groups.size() - 1);
        List<Object> sig = Arrays.asList(key, dataKey);
        int n = parent.seen.merge(sig, 1, Integer::sum) - 1;
        List<Object> id = Arrays.asList(key, dataKey, n);
        Group g = parent.children.get(id);
        if (g == null) {
            g = new Group(key, dataKey);
            parent.children.put(id, g);
        }
        g.cursor = 0;
        g.seen.clear();
        g.pass = pass;
        groups.add(g);
    }

    public void endGroup() {
        Group g = groups.remove(groups.size() - 1);
        while (g.slots.size() > g.cursor) forget(g.slots.remove(g.slots.size() - 1));
        Iterator<Group> it = g.children.values().iterator();
        while (it.hasNext()) {
            Group child = it.next();
            if (child.pass != pass) {
                ArrayList<RememberObserver> out = new ArrayList<>();
                collectObservers(child, out);
                forgotten.addAll(out);
                it.remove();
            }
        }
    }

    private static void collectObservers(Group g, List<RememberObserver> out) {
        for (Object o : g.slots) {
            if (o instanceof RememberObserver) out.add((RememberObserver) o);
        }
        for (Group c : g.children.values()) collectObservers(c, out);
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) forgotten.add((RememberObserver) value);
    }

    public void startRestartGroup(int key) {
        startGroup(key, null);
    }

    public void endRestartGroup() {
        endGroup();
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, null);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    /** Opens a layout node: a node group plus a "Layout" node whose kind the measure policy sets. */
    public void startReusableNode() {
        startGroup(125, null);
        UiNode node = new UiNode("Layout", host);
        currentNode().add(node);
        nodes.add(node);
    }

    public void createNode(Object factory) {
    }

    public void useNode() {
    }

    /** end(false) closes a group; end(true) closes a node opened by startReusableNode. */
    public void end(boolean isNode) {
        if (isNode) nodes.remove(nodes.size() - 1);
        endGroup();
    }

    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    public void skipToGroupEnd() {
        Group g = groups.get(groups.size() - 1);
        g.cursor = g.slots.size();
        for (Group c : g.children.values()) c.pass = pass;
    }

    // ---- slots ----

    public Object rememberedValue() {
        Group g = groups.get(groups.size() - 1);
        if (g.cursor < g.slots.size()) return g.slots.get(g.cursor++);
        g.slots.add(empty());
        g.cursor++;
        return empty();
    }

    public void updateRememberedValue(Object value) {
        Group g = groups.get(groups.size() - 1);
        int i = g.cursor - 1;
        Object old = g.slots.get(i);
        if (old == value) return;
        forget(old);
        g.slots.set(i, value);
        if (value instanceof RememberObserver) remembered.add((RememberObserver) value);
    }

    private void store(Object value) {
        Group g = groups.get(groups.size() - 1);
        int i = g.cursor - 1;
        forget(g.slots.get(i));
        g.slots.set(i, value);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (Objects.equals(old, value)) return false;
        store(value);
        return true;
    }

    public boolean changed(int value) {
        return changed(Integer.valueOf(value));
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == value) return false;
        store(value);
        return true;
    }

    // ---- composition locals ----

    public Object consume(Object local) {
        for (int i = provided.size() - 1; i >= 0; i--) {
            Object[] p = provided.get(i);
            if (p[0] == local) return p[1];
        }
        if (local instanceof L.R0_2) return ((L.R0_2) local).defaultValue(this);
        return null;
    }

    public void provide(Object local, Object value) {
        provided.add(new Object[]{local, value});
    }

    public void unprovide() {
        provided.remove(provided.size() - 1);
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return LocalMap.INSTANCE;
    }

    // ---- nodes (for the stand-in composables) ----

    public UiNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    /** Adds a node of this kind under the current node. */
    public UiNode emit(String kind) {
        return currentNode().add(new UiNode(kind, host));
    }

    /** Node setters (Updater.set): the measure policy names the layout; the modifier may make it clickable. */
    public void apply(Object setter, Object value) {
        UiNode node = currentNode();
        if (setter == u0.i_2.e && value instanceof s0.H_2) {
            node.kind = ((s0.H_2) value).kind;
        } else if (setter == u0.i_2.c) {
            node.put("modifier", value);
            if (value instanceof composestub.Mod) {
                Object onClick = ((composestub.Mod) value).find("clickable");
                if (onClick != null) node.put("onClick", onClick);
            }
        }
    }

    /**
     * Runs a content lambda of an element in its own group, with node as the parent of what it emits, and marks
     * the directly emitted nodes with the slot's role.
     */
    public void content(UiNode node, String role, Object fn, Object... args) {
        if (fn == null) return;
        startGroup(role.hashCode(), role);
        nodes.add(node);
        int before = node.children.size();
        composestub.Fn.call(fn, args);
        nodes.remove(nodes.size() - 1);
        for (int i = before; i < node.children.size(); i++) {
            UiNode child = node.children.get(i);
            if (child.role == null) child.role = role;
        }
        endGroup();
    }

    /** Like content, for items that need their own identity (lazy list keys). */
    public void item(UiNode node, Object key, Object fn, Object... args) {
        startGroup(-1, key);
        nodes.add(node);
        int before = node.children.size();
        composestub.Fn.call(fn, args);
        nodes.remove(nodes.size() - 1);
        for (int i = before; i < node.children.size(); i++) {
            UiNode child = node.children.get(i);
            if (child.role == null) child.role = "item";
            if (child.props.get("key") == null && key != null) child.put("key", key);
        }
        endGroup();
    }
}
