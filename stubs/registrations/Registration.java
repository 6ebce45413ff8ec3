// Stand-in for Glide ResourceDecoderRegistry.Entry (R8-renamed internal).
package registrations;

public class Registration {
    public Class<?> dataClass;
    public Class<?> resourceClass;
}
