package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads by name; it hands every layout to the app module's mapper
 * and, through its collectDependencies, to the library modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Layouts of this app resolve only through the mapper added here.
    addMapper(new com.jalvora.file.DataBinderMapperImpl());
  }
}
