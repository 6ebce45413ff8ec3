// Stand-in for lifecycle-viewmodel's ViewModelProvider.Factory of a newer release (KClass overload; not in the served 2.6.1).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

public interface v0_2 {
    ViewModel a(Class modelClass);

    ViewModel h(Class modelClass, CreationExtras extras);

    ViewModel i(KClass modelClass, CreationExtras extras);
}
