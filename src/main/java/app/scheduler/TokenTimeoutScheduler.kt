/*
 * Schedules one delayed task per token, due after 90 minutes, and lets it be cancelled by token.
 * The map of pending runnables is guarded by lock. Scheduling and cancelling on the scheduler
 * happen outside the lock.
 */
package app.scheduler

import work.TaskScheduler

import runtime.LauncherBase
import runtime.Launcher
import runtime.RunnableScheduler
import runtime.Token

import app.tasks4.SwitchTask

import java.util.concurrent.TimeUnit

internal class TokenTimeoutScheduler(
  runnableScheduler: RunnableScheduler,
  launcher: Launcher,
) {
  val scheduler: TaskScheduler = runnableScheduler
  val launcher: LauncherBase = launcher
  val timeoutMillis = TimeUnit.MINUTES.toMillis(90)
  val lock = Any()
  val scheduled = mutableMapOf<Token, Runnable>()

  fun schedule(token: Token) {
    val runnable = SwitchTask(9, this, token)
    synchronized(lock) {
      // Scheduling the same token again replaces the stored runnable, and cancel then reaches only
      // the latest one.
      scheduled[token] = runnable
    }
    scheduler.scheduleDelayed(runnable, timeoutMillis)
  }

  fun cancel(token: Token) {
    val runnable: Runnable?
    synchronized(lock) {
      runnable = scheduled.remove(token)
    }
    // Null means the token was never scheduled or was already cancelled, so the scheduler is not
    // called.
    if (runnable != null) {
      scheduler.cancel(runnable)
    }
  }

}
