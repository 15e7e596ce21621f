package com.ellezo.remotesign.bean.result;

/**
 * Only the envelope of this answer is read.
 */
public class ChangePasswordResult extends BaseResult {
}
