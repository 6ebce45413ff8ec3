// Stand-in for lifecycle-viewmodel-savedstate's internal SavedStateHandlesVM (R8-renamed; not public API).
package androidx.lifecycle;

public class p0_2 extends ViewModel {
}
