/*
 * A click callback that carries no view and no arguments.
 */
package com.ralsatec.official.listener;

public interface IFancyButtonClickListener {
    void onClick();
}
