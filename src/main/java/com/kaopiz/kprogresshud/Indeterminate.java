/*
 * One method lets a view rescale how fast its animation runs.
 */
package com.kaopiz.kprogresshud;

/**
 * A view whose animation speed can be scaled.
 */
interface Indeterminate {

    void setAnimationSpeed(float scale);
}
