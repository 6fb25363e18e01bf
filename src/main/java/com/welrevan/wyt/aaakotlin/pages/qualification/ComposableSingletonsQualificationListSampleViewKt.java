/*
 * Keeps two composable lambdas in static fields: a label that shows the text Submit at 13 sp, and
 * a list item that draws a FantasyButtonNormal with that label as its content. Each lambda is
 * created once and read through its getter, so every caller reuses the same instance.
 */
package com.welrevan.wyt.aaakotlin.pages.qualification;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;

import com.zalrelin.components.widget.FantasyButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletonsQualificationListSampleViewKt {
  public static final ComposableSingletonsQualificationListSampleViewKt INSTANCE = new ComposableSingletonsQualificationListSampleViewKt();

  // Content of the submit button
  public static Function3<RowScope, Composer, Integer, Unit> submitLabel = (Function3) ComposableLambdaKt.composableLambdaInstance(-1368354520, false, new Function3<RowScope, Composer, Integer, Unit>() {
    @Override
    public Unit invoke(RowScope rowScope, Composer composer, Integer changed) {
      // The boxed Integer overload unwraps changed and hands it to the int overload, then returns
      // Unit as Function3 requires.
      invoke(rowScope, composer, changed.intValue());
      return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int changed) {
      // The body is skipped only when changed masked with 0x51 equals 16 and the composer reports
      // skipping; for example, changed 16 masks to 16 and may skip, while changed 17 masks to 17
      // and renders.
      if ((changed & 0x51) == 16 && composer.getSkipping())
        composer.skipToGroupEnd();
      else {
        // Draws the fixed text Submit at 13 sp; the remaining arguments are passed as null, zero
        // or false.
        TextKt.Text__4IGK_g("Submit", null, 0L, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
      }
    }
  });

  // List item holding the submit button
  public static Function3<LazyItemScope, Composer, Integer, Unit> submitItem = (Function3) ComposableLambdaKt.composableLambdaInstance(-49348917, false, new Function3<LazyItemScope, Composer, Integer, Unit>() {
    @Override
    public Unit invoke(LazyItemScope itemScope, Composer composer, Integer changed) {
      invoke(itemScope, composer, changed.intValue());
      return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, Composer composer, int changed) {
      if ((changed & 0x51) == 16 && composer.getSkipping())
        composer.skipToGroupEnd();
      else {
        // The button content comes from submitLabel through its getter, so every use of this item
        // shares one label lambda.
        FantasyButtonsKt.FantasyButtonNormal((Function0) new Function0<Unit>() {
              // The first argument to FantasyButtonNormal is a function that does nothing but
              // return Unit.
              @Override
              public Unit invoke() {
                return Unit.INSTANCE;
              }
            }
        , null, false, null, null, null, null, null, null, ComposableSingletonsQualificationListSampleViewKt.INSTANCE.getSubmitLabel$app_release(), composer, 805306374, 510);
      }
    }
  });

  /**
   * Both getters return the static fields directly, so every call yields the same lambda object.
   */
  public final Function3<RowScope, Composer, Integer, Unit> getSubmitLabel$app_release() {
    return submitLabel;
  }

  public final Function3<LazyItemScope, Composer, Integer, Unit> getSubmitItem$app_release() {
    return submitItem;
  }
}
