package com.garsalix.capture;

public class BR {
    public static final int _all = 0;
    public static final int idSize = 1;
    public static final int onClick = 2;
    public static final int orderInfo = 3;
    public static final int viewModel = 4;
}
