// Stand-in for WorkManager's ConstraintProxy.BatteryNotLowProxy receiver.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$BatteryNotLowProxy extends ConstraintProxy {
}
