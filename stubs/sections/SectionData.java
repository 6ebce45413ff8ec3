// Stand-in for a Media3 internal (TS descriptor data) (not served).
package sections;

public class SectionData {
    public Object data;
}
