package common;

/**
 * Views of the Santa call setup screen: first the profile image, second the top bar, third the
 * clip row, fourth the schedule button, fifth the chosen clip's name, sixth the delay spinner.
 */
public final class ViewRefs {
    /**
     * The fields are untyped; callers must cast each one to the view it holds.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
}
