// Stand-in for a Firebase components internal (Dependency) (not served).
package components;

public class DependencySpec {
    public int injection;
    public int type;
    public QualifiedType qualifiedType;
}
