/*
 * Two unrelated callbacks over three stored objects. One keeps an output surface's rotation in
 * step with a SurfaceRequest's transformation info. The other launches a coroutine whose emissions
 * go to an RxJava Observable emitter.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.TransformUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.rx2.RxCancellable;
import kotlinx.coroutines.rx2.RxObservableCoroutine;

public final class q implements SurfaceRequest.TransformationInfoListener, ObservableOnSubscribe {
   public final Object b;
   public final Object c;
   public final Object d;

   public q(Object output, Object source, Object target) {
      this.b = output;
      this.c = source;
      this.d = target;
   }

   public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
      SurfaceOutput surfaceOutput = (SurfaceOutput)this.b;
      SettableSurface input = (SettableSurface)this.c;
      SettableSurface output = (SettableSurface)this.d;
      // The rotation is the request's rotation minus the surface output's, negated when input.p is
      // true, and within360 maps it into 0 to 359. For example, 90 − 270 = −180 gives 180 either
      // way, while 90 − 0 = 90 gives 270 when negated.
      int diff  = transformationInfo.getRotationDegrees() - surfaceOutput.getRotationDegrees();
      output.setRotationDegrees(TransformUtils.within360(input.p ? -diff : diff));
   }

   public final void subscribe(ObservableEmitter observableEmitter) {
      CoroutineScope scope = (CoroutineScope)this.b;
      CoroutineContext context = (CoroutineContext)this.c;
      Function2 block = (Function2)this.d;
      CoroutineContext newCoroutineContext = CoroutineContextKt.newCoroutineContext(scope, context);
      RxObservableCoroutine coroutine = new RxObservableCoroutine(newCoroutineContext, observableEmitter);
      // The cancellable is installed before the coroutine starts, so disposing the Observable
      // after subscription cancels the coroutine.
      observableEmitter.setCancellable(new RxCancellable(coroutine));
      CoroutineStart.DEFAULT.invoke(block, coroutine, coroutine);
   }
}
