package androidx.databinding;

/**
 * The mapper DataBindingUtil creates; it joins the app's mapper and the ones it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only classes in androidx.databinding can create it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.valsaria.liuliang.DataBinderMapperImpl());
  }
}
