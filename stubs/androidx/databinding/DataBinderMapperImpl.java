// Stand-in for the androidx data-binding runtime: the app-wide mapper that DataBindingUtil uses;
// it starts from the app module's mapper, which brings its dependencies.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new io.soltatro.assistant.DataBinderMapperImpl());
    }
}
