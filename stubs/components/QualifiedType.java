// Stand-in for a Firebase components internal (Qualified) (not served).
package components;

/**
 * Equality uses the class alone, while Firebase's Qualified also compares a qualifier annotation.
 */
public class QualifiedType {
    public final Class type;

    public QualifiedType(Class type) {
        this.type = type;
    }

    public static QualifiedType of(Class type) {
        return new QualifiedType(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedType && ((QualifiedType) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
