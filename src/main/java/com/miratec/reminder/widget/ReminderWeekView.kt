/*
 * Lets the user toggle days of the week. Seven text views are labelled with the locale's short
 * weekday names, and the chosen day indexes 1 to 7 are tracked. Each tap flips the view's selected
 * state, adds or removes its index in a set, and passes the sorted selection to the registered
 * listener. setSelectWeek preselects days through that same toggle path, so a listener added first
 * also hears those calls.
 */
package com.miratec.reminder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.miratec.reminder.databinding.ReminderUiWeekViewBinding
import com.miratec.util.view.click
import java.text.DateFormatSymbols

class ReminderWeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ReminderUiWeekViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: ((List<Int>) -> Unit)? = null
    private var set = HashSet<Int>()
    /**
     * Collects the days passed to setSelectWeek; reset replaces it with the current sorted
     * selection.
     */
    private var oriList = ArrayList<Int>()

    init {
        // The array is indexed by the Calendar day constants, 1 for Sunday through 7 for Saturday,
        // which is why only slots 1 to 7 are read.
        val weekdays = DateFormatSymbols.getInstance().shortWeekdays
        binding.tv1.text = weekdays[1]
        binding.tv2.text = weekdays[2]
        binding.tv3.text = weekdays[3]
        binding.tv4.text = weekdays[4]
        binding.tv5.text = weekdays[5]
        binding.tv6.text = weekdays[6]
        binding.tv7.text = weekdays[7]
        binding.tv1.click {
            selectWeek(it, 1)
        }
        binding.tv2.click {
            selectWeek(it, 2)
        }
        binding.tv3.click {
            selectWeek(it, 3)
        }
        binding.tv4.click {
            selectWeek(it, 4)
        }
        binding.tv5.click {
            selectWeek(it, 5)
        }
        binding.tv6.click {
            selectWeek(it, 6)
        }
        binding.tv7.click {
            selectWeek(it, 7)
        }
    }

    private fun selectWeek(view: View, index: Int) {
        view.isSelected = !view.isSelected
        // This is a toggle, so two calls with the same index restore the earlier state.
        if (set.contains(index)) {
            set.remove(index)
        } else {
            set.add(index)
        }
        listener?.invoke(getSelectWeek())
    }

    /**
     * Each day is toggled rather than set, so passing a day that is already selected, or the same
     * day twice, deselects it.
     */
    fun setSelectWeek(list: List<Int>) {
        list.forEach {
            oriList.add(it)
            selectWeek(getWeekViewByIndex(it), it)
        }
    }

    /**
     * 重置当前选择的记录
     */
    fun reset() {
        oriList = getSelectWeek()
    }

    fun addListener(listener: ((List<Int>) -> Unit)) {
        this.listener = listener
    }

    private fun getSelectWeek(): ArrayList<Int> {
        val arr = set.toMutableList()
        arr.sort()
        // The cast relies on toMutableList producing an ArrayList.
        return arr as ArrayList<Int>
    }

    private fun getWeekViewByIndex(index: Int): TextView {
        return when (index) {
            1 -> {
                return binding.tv1
            }
            2 -> {
                return binding.tv2
            }
            3 -> {
                return binding.tv3
            }
            4 -> {
                return binding.tv4
            }
            5 -> {
                return binding.tv5
            }
            6 -> {
                return binding.tv6
            }
            7 -> {
                return binding.tv7
            }
            else -> {
                // Any index outside 1 to 7 resolves to tv1.
                return binding.tv1
            }
        }
    }
}
