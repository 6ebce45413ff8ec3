package app.color;

/** Settings of the coloring screen, held in ColorActivity.settings. */
public class ColorSettings {
}
