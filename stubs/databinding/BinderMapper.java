// Stand-in for androidx data binding's DataBinderMapper (not served).
package databinding;

import java.util.Collections;
import java.util.List;

public abstract class BinderMapper {
    public List collectDependencies() {
        return Collections.emptyList();
    }
}
