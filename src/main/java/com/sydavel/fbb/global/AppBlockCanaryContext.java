package com.sydavel.fbb.global;

import com.github.moduth.blockcanary.BlockCanaryContext;

/**
 * BlockCanary settings of the app: the library's defaults.
 */
class AppBlockCanaryContext extends BlockCanaryContext {
}
