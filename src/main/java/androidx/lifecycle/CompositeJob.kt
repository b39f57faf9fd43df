package androidx.lifecycle

import kotlinx.coroutines.Job

/**
 * Holds a set of Jobs and cancels them together. Once disposed, it stays disposed, and any Job
 * added later is cancelled at once.
 */
class CompositeJob {
    /**
     * Null until the first add, and null again after dispose or clear. Read and written only under
     * the lock on this.
     */
    private var resources: HashSet<Job>? = null

    /**
     * Volatile so the lock-free checks in each method see a disposal made by another thread.
     */
    @Volatile
    var disposed = false

    constructor(vararg disposables: Job) {
        // For example, three Jobs give an initial capacity of 4.
        resources = HashSet<Job>(disposables.size + 1)
        for (item in disposables) {
            resources?.add(item)
        }
    }

    /**
     * Создание контейнера
     * @param jobs отключаемые ресурсы
     */
    constructor(jobs: Iterable<Job>) {
        resources = HashSet()
        for (item in jobs) {
            resources?.add(item)
        }
    }

    constructor()

    /**
     * Уничтожение связанных ресурсов.
     */
    open fun dispose() {

        // Lock-free fast path. The check is repeated under the lock because another thread may
        // dispose in between.
        if (disposed) {
            return
        }
        val set: HashSet<Job>?
        synchronized(this) {
            if (disposed) {
                return
            }
            disposed = true
            // The set is detached under the lock, and the Jobs are cancelled after the lock is
            // released. Cancellation handlers therefore never run while the lock is held.
            set = resources
            resources = null
        }
        dispose(set)
    }

    /**
     * Валидирует статус контейнера
     * @return true если контейнер был уничтожен
     */
    fun isDisposed() = disposed

    /**
     * Добавляет новый Job, если в контейнере не был вызван метод dispose .
     * В противном случае добавляемый Job будет отменён немедленно.
     *
     * @param job Job, который нужно добавить
     * @return {true} если контейнер не был уничтожен
     */
    fun add(job: Job): Boolean {
        if (!disposed) {
            synchronized(this) {
                if (!disposed) {
                    var set = resources
                    if (set == null) {
                        set = HashSet()
                        resources = set
                    }
                    set.add(job)
                    return true
                }
            }
        }
        // Only reached once the container is disposed, so the Job does not outlive it.
        job.cancel()
        return false
    }

    /**
     * Добавьте нового связанных ресурсов, если контейнер не был удален().
     * В противном случае дополнительные соответствующие ресурсы(s) будет расположен сразу же.
     *
     * @param jobs Job-ы, которые нужно добавить
     * @return {true} если контейнер не был уничтожен
     */
    fun addAll(vararg jobs: Job): Boolean {
        if (!disposed) {
            synchronized(this) {
                if (!disposed) {
                    var set = resources
                    if (set == null) {
                        set = HashSet(jobs.size + 1)
                        resources = set
                    }
                    for (item in jobs) {
                        set.add(item)
                    }
                    return true
                }
            }
        }
        // Every Job is cancelled when the container is already disposed, matching add.
        for (item in jobs) {
            item.cancel()
        }
        return false
    }

    /**
     * Убирает ресурсы внутри и уничтожает их
     *
     * @param job Соответствующие ресурсы для удаления
     * @return {true} если контейнер удалил предоставленный Job
     */
    fun remove(job: Job): Boolean {
        // Cancels only a Job this container held. Otherwise the Job is left untouched.
        return if (delete(job)) {
            job.cancel()
            true
        } else {
            false
        }
    }

    /**
     * Убирает ресурс из контейнера, не уничтожая его
     *
     * @param job Соответствующие ресурсы для удаления
     * @return {true} если контейнер удалил предоставленный Job
     */
    fun delete(job: Job): Boolean {
        // Unlike remove, the Job keeps running after it leaves the set.
        if (disposed) {
            return false
        }
        synchronized(this) {
            if (disposed) {
                return false
            }
            val set = resources
            return if (set != null && set.remove(job)) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Удалить все Job-ы из контейнера и отменить их.
     */
    fun clear() {
        if (disposed) {
            return
        }
        val set: HashSet<Job>?
        synchronized(this) {
            if (disposed) {
                return
            }
            // Unlike dispose, disposed stays false, so the container accepts new Jobs afterwards.
            set = resources
            resources = null
        }
        dispose(set)
    }

    /**
     * @return количество включенных используемых ресурсов.
     */
    fun size(): Int {
        if (disposed) {
            return 0
        }
        synchronized(this) {
            return if (disposed) {
                0
            } else resources?.size ?: 0
        }
    }

    /**
     * Отменяет все Job-ы набора; последнее возникшее исключение пробрасывается после обхода.
     */
    fun dispose(set: HashSet<Job>?) {
        if (set == null) {
            return
        }
        // Every Job is still cancelled even if one cancel throws. Only the last Throwable is
        // rethrown, after the loop.
        var err: Throwable? = null
        val iterator = set.iterator()
        while (iterator.hasNext()) {
            try {
                iterator.next().cancel()
            } catch (t: Throwable) {
                err = t
            }
        }
        if (err != null) {
            throw err
        }
    }
}
