// Stand-in for kotlin-stdlib's CoroutineContext.plus fold lambda (R8 merged lambda class).
package ch;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class PlusLambda implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public final int kind;

    public PlusLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element) {
        return acc.plus(element);
    }
}
