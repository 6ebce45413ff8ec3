package app.coloring;

import java.util.List;

/**
 * Positions the items inside an area of the given width and height, using the given style.
 */
public interface LayoutArranger {
    void arrange(List items, RenderStyle blocks, float areaWidth, float areaHeight);
}
