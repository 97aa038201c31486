/* Stand-in for the native library LORVOLIN, which can't be had: it loads and does nothing. */
