package androidx.databinding;

/** The app's data-binding mapper, as the data-binding compiler writes it: it hands on to the module's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galveren.peoplemodules.DataBinderMapperImpl());
  }
}
