/*
 * Four Compose lambdas for the learning list screen are held as static fields, each created once
 * when the class loads through composableLambdaInstance. navigationBarContent draws the navigation
 * bar with its title and passes analysisAction in as the bar's action slot. analysisAction is a
 * text that opens the meeting analysis page when tapped. emptyView fills an AnimatedVisibility
 * block with the empty-state image and message, and bottomSpacer adds 30dp of space as a lazy-list
 * item. Callers reach the lambdas through the getters on INSTANCE, so every caller shares the same
 * lambda objects.
 */
package com.welrevan.wyt.aaakotlin.activity.learning;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.zalrelin.components.extension.compose.Modifier_Kt;
import com.zalrelin.components.theme.CustomColors;
import com.zalrelin.components.widget.FantasyEmptyViewKt;
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBarKt;
import com.welrevan.wyt.aaakotlin.tools.ToolsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Composable lambdas shared by the learning list screen
public final class ComposableSingletonsLearningListActivity {
    /**
     * navigationBarContent uses this single instance to fetch analysisAction through its getter.
     */
    public static final ComposableSingletonsLearningListActivity INSTANCE = new ComposableSingletonsLearningListActivity();

    // Navigation bar action that opens the invitation analysis page
    public static Function3<RowScope, Composer, Integer, Unit> analysisAction = (Function3) ComposableLambdaKt.composableLambdaInstance(1863683540, false, new Function3<RowScope, Composer, Integer, Unit>() {
        // The generic Function3 entry point unboxes the Integer flags and calls the typed overload
        // below, then returns Unit as the interface requires.
        @Override
        public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
            invoke(rowScope, composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(RowScope navigationBar, Composer composer, int i) {
            // The function fails at once if it is called without a navigation-bar receiver.
            Intrinsics.checkNotNullParameter(navigationBar, "$this$FantasyNormalNavigationBar");
            // When the change flags show nothing relevant changed and the composer allows
            // skipping, the text is not rebuilt and the group is skipped.
            if ((i & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // The click handler is attached through fantasyClick on a fresh Modifier, so only the
            // text itself is tappable, drawn at 14sp in the fc1 colour.
            TextKt.Text__4IGK_g("邀约分析", Modifier_Kt.fantasyClick((Modifier) Modifier.Companion_2, 0, false, (Function0) new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Only the page path is given; every other routing argument is left to the
                    // function's defaults.
                    ToolsKt.routeToPage$default("/activity/MeetingAnalysis", null, null, null, null, null, null, 126, null);
                    return Unit.INSTANCE;
                }
            }, composer, 3462, 1), CustomColors.INSTANCE.getFc1_0d7_KjU(), TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
        }
    });

    // Navigation bar of the screen
    public static Function2<Composer, Integer, Unit> navigationBarContent = (Function2) ComposableLambdaKt.composableLambdaInstance(2057429994, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // The same skip rule applies here: an unchanged, skippable call leaves the previous
            // bar in place.
            if ((i & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // analysisAction is read here only when this lambda runs, not while the class
                // loads, so the order of the static fields does not matter.
                FantasyNormalNavigationBarKt.FantasyNormalNavigationBar_cf5BqRc(null, "会议邀约", 0L, ComposableSingletonsLearningListActivity.INSTANCE.getAnalysisAction$app_release(), composer, 3120, 5);
            }
        }
    });

    // Empty state shown when there are no items
    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> emptyView = (Function3) ComposableLambdaKt.composableLambdaInstance(-1054582356, false, new Function3<AnimatedVisibilityScope, Composer, Integer, Unit>() {
        @Override
        public Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer num) {
            invoke(animatedVisibilityScope, composer, num.intValue());
            return Unit.INSTANCE;
        }

        // No skip check is made here, so each call composes the empty view whenever the
        // AnimatedVisibility content runs.
        public final void invoke(AnimatedVisibilityScope animatedVisibility, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
            // The drawable and the message are fixed; the two trailing nulls leave the remaining
            // FantasyEmptyView options at their defaults.
            FantasyEmptyViewKt.FantasyEmptyView(com.welrevan.wyt.R.drawable.empty_default, "暂无学术项目", null, null, composer, 54, 12);
        }
    });

    // Bottom spacing of the list
    public static Function3<LazyItemScope, Composer, Integer, Unit> bottomSpacer = (Function3) ComposableLambdaKt.composableLambdaInstance(1722427152, false, new Function3<LazyItemScope, Composer, Integer, Unit>() {
        @Override
        public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
            invoke(lazyItemScope, composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(LazyItemScope item, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // On a skippable recomposition with nothing changed, the spacer is left as it was.
            if ((i & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Adds 30dp of blank space as a list item, so the last real item is not pressed
                // against the screen edge.
                SpacerKt.Spacer(SizeKt.height_3ABfNKs((Modifier) Modifier.Companion_2, Dp.constructor_impl(30)), composer, 6);
            }
        }
    });

    /**
     * Each getter returns the static field directly, so repeated calls give the same lambda rather
     * than a new one.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getAnalysisAction$app_release() {
        return analysisAction;
    }

    public final Function2<Composer, Integer, Unit> getNavigationBarContent$app_release() {
        return navigationBarContent;
    }

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getEmptyView$app_release() {
        return emptyView;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getBottomSpacer$app_release() {
        return bottomSpacer;
    }
}
