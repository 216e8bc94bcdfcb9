/*
 * The package-private constructor registers the app module's generated mapper through addMapper
 * when the merged mapper is built.
 */
package androidx.databinding;

/** The app-level mapper that DataBindingUtil loads by this name: the app module's mapper and its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garsalix.capture.DataBinderMapperImpl());
    }
}
