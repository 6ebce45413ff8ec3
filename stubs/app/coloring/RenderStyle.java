// Stand-in for media3-ui's subtitle CaptionStyleCompat (not served).
package app.coloring;

public class RenderStyle {
}
