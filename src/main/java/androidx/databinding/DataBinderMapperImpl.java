package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name; it hands lookups to the app's own
 * mapper, which in turn names the mappers of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app's mapper and, through its dependencies, the libraries' mappers.
    addMapper(new com.cyratix.fishing.DataBinderMapperImpl());
  }
}
