/*
 * Declares no operations, so it serves only as a type to implement or inject.
 */
package com.ixnotia.service.product;

public interface IBasicProductMgtService {
}
