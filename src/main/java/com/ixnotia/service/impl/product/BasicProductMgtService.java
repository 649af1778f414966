/*
 * Adds no members; every operation comes from BaseService's generic entity methods over baseDAO.
 */
package com.ixnotia.service.impl.product;

import com.ixnotia.service.impl.BaseService;
import com.ixnotia.service.product.IBasicProductMgtService;

import org.springframework.stereotype.Service;

@Service
public class BasicProductMgtService extends BaseService implements IBasicProductMgtService {
}
