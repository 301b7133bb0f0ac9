package androidx.databinding;

/**
 * What the data-binding compiler generates per app: DataBindingUtil's static initializer does
 * `new DataBinderMapperImpl()`, and the runtime AAR does not ship this class. It merges the app
 * module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garronex.cardtide.DataBinderMapperImpl());
  }
}
