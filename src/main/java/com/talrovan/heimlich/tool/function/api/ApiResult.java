/*
 * Empty base class shared by SuccessResult and ErrorResult.
 */
package com.talrovan.heimlich.tool.function.api;

public abstract class ApiResult {}
