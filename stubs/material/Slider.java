// Stand-in for androidx.compose.material3.SliderKt.Slider (readable name material.Slider).
package material;

public final class Slider {
    private Slider() {
    }

    /** Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors) */
    public static void slider(float value, Object onValueChange, Object modifier, boolean enabled, Object valueRange,
            int steps, Object onValueChangeFinished, Object colors, runtime.Composer composer, int changed) {
        composer.emit("Slider").put("value", value).put("onValueChange", onValueChange).put("enabled", true)
                .put("valueRange", valueRange).put("steps", steps).put("modifier", modifier);
    }
}
