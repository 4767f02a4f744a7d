/*
 * A two-argument composable lambda that calls one of two composables again with the arguments it
 * captured. Each constructor fixes kind: the first sets 0, and render then calls the Material 3
 * DatePicker. The second sets 1, and render calls PremiumComposables.productOptions. The fields
 * are typed loosely and cast back in render, so their contents must match the constructor that set
 * kind. invoke unboxes the changed argument and forwards to render.
 */
package app.ui.settings;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;

import java.util.Map;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.premium.PremiumComposables;
import androidx.compose.ui.Modifier;

public final class DispatchLambda extends Lambda implements Function2 {
   /**
    * Set to 0 or 1 only by the two constructors. render treats any value other than 0 as the
    * productOptions case.
    */
   public final int kind;
   public final Function firstCallback;
   public final Function secondCallback;
   /**
    * Holds DatePickerColors for kind 0 and a State for kind 1. render casts it to match.
    */
   public final Object fourth;
   public final Object first;
   public final Object second;
   public final Object third;
   public final boolean flag;
   /**
    * changed holds the change flags and defaults the default-argument mask of the original call.
    * Both are replayed on each call to render.
    */
   public final int changed;
   public final int defaults;

   public DispatchLambda(DatePickerState messageType, Modifier map, DatePickerFormatter messageTypes, Function2 messageId, Function2 language, boolean testType, DatePickerColors action, int questionId, int answerId) {
      super(2);
      this.first = messageType;
      this.second = map;
      this.third = messageTypes;
      this.firstCallback = messageId;
      this.secondCallback = language;
      this.flag = testType;
      this.fourth = action;
      this.changed = questionId;
      this.defaults = answerId;
      this.kind = 0;
   }

   /**
    * This constructor sets kind to 1. fourth holds a androidx.compose.runtime.State here.
    */
   public DispatchLambda(String questionAnswers, Map answers, String category, boolean questionLog, Function1 onSelectAnswer, Function0 onTryAgain, androidx.compose.runtime.State testType, int log, int defaultFlags) {
      super(2);
      this.kind = 1;
      this.first = questionAnswers;
      this.second = answers;
      this.third = category;
      this.flag = questionLog;
      this.firstCallback = onSelectAnswer;
      this.secondCallback = onTryAgain;
      this.fourth = testType;
      this.changed = log;
      this.defaults = defaultFlags;
   }

   /**
    * The int parameter is not read. The flags come from the captured changed field instead.
    */
   public final void render(androidx.compose.runtime.Composer composer, int questionId) {
      switch(this.kind) {
      case 0:
         // Bit 0 of the stored flags is set before updateChangedFlags, and defaults is passed as
         // captured. The callee therefore reruns with the original arguments and default mask.
         DatePickerKt.DatePicker((DatePickerState)this.first, (Modifier)this.second, (DatePickerFormatter)this.third, (Function2)this.firstCallback, (Function2)this.secondCallback, this.flag, (DatePickerColors)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
         break;
      default:
         PremiumComposables.productOptions((String)this.first, (Map)this.second, (String)this.third, this.flag, (Function1)this.firstCallback, (Function0)this.secondCallback, (androidx.compose.runtime.State)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
      }

   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // Both branches make the same call. The second argument must be a Number, since it is
      // unboxed to int before render.
      switch(this.kind) {
      case 0:
         this.render((androidx.compose.runtime.Composer)composerObject, ((Number)changedObject).intValue());
         break;
      default:
         this.render((androidx.compose.runtime.Composer)composerObject, ((Number)changedObject).intValue());
      }

      return Unit.INSTANCE;
   }
}
