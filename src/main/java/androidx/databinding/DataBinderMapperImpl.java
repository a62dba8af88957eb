package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name; it hands lookups to the app's own
 * mapper, which in turn names the mappers of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Added by name: MergedDataBinderMapper loads the class on the first lookup it cannot answer.
    addMapper("com.cyratix.fishing.DataBinderMapperImpl");
  }
}
