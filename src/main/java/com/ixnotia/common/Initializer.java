/*
 * A servlet whose init loads startup data. It first runs CacheFactory.init, then fetches the
 * sysInitService bean from the Spring context and calls addCacheSysInit.
 */
package com.ixnotia.common;

import com.ixnotia.cache.CacheFactory;
import com.ixnotia.service.ISysInitService;
import com.ixnotia.util.SpringContextUtil;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 系统启动加载数据
 */
public class Initializer extends HttpServlet {
    /**
     * 序列版本号标识
     */
    private static final long serialVersionUID = 1L;

    private static final Log logger = LogFactory.getLog(Initializer.class);

    @Override
    public void init() throws ServletException {
        try {
            CacheFactory.init();

            ISysInitService sysInitService = (ISysInitService) SpringContextUtil.getBean("sysInitService");
            sysInitService.addCacheSysInit();

            logger.info("系统初始化数据完成");
        } catch (Exception e) {
            logger.error("", e);
        }
    }
}
