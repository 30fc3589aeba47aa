package com.yixia.youguo.page.creation

/**
 * "path" is the same key PreviewVideoActivity uses for its intent extra.
 */
private const val DRAFTS_MODEL = "drafts_model"
private const val ARG_PARAM_PATH = "path"
