/*
 * A task queue typed to hold Task2 items, with no added behavior.
 */
package dispatch

import queue.TaskQueue

class FavoriteUseCase : TaskQueue<Task2>()
