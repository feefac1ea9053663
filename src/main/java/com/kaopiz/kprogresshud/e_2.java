package com.kaopiz.kprogresshud;

/**
 * A view whose animation speed can be scaled.
 */
interface e_2 {

    void a(float scale);
}
