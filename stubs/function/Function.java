// Stand-in for an identity-capable library function (not served).
package function;

public interface Function {
    Object apply(Object input);
}
