// Stand-in for androidx data binding's baseAdapters DataBinderMapperImpl (not served).
package androidx.databinding.library.baseAdapters;

import databinding.BinderMapper;

public class DataBinderMapperImpl extends BinderMapper {
}
