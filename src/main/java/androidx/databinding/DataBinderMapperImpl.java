/*
 * Adds the app module's generated binding mapper to the merged mapper, so binding lookups can
 * reach that module's layouts.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welrevan.wyt.DataBinderMapperImpl());
  }
}
