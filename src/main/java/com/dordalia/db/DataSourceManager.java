/*
 * Lazily builds a Spring context from the classpath file applicationContext.xml and returns its
 * "dataSource" bean. The test method runs a one-row query through JdbcTemplate and logs its
 * columns at debug level.
 */
package com.dordalia.db;

import java.util.HashMap;
import java.util.List;

import javax.sql.DataSource;

import org.apache.log4j.Category;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

public class DataSourceManager {
	private static ApplicationContext ac = null;
	private static Category log = Category.getInstance(DataSourceManager.class);
	
	
	public static DataSource getDataSource(){
		// The context is built on the first call and then cached, so later calls reuse the same
		// beans.
		if(ac == null){
			ac = new ClassPathXmlApplicationContext("applicationContext.xml") ;
			log.info("Init spring context!");
		}
				
		return (DataSource)ac.getBean("dataSource"); 		
	}
	
	public static void main(String[] args) {
		test();
	}
	
	public static void test(){
		DataSource ds = DataSourceManager.getDataSource();
		JdbcTemplate tem = new JdbcTemplate(ds);
		
		List list = tem.queryForList("select sysdate as time , '203.0.113.1' as ip from dual");
		
		for(int i =0;i<1;i++){
			HashMap map = (HashMap)list.get(i);
			// The map keys are upper-case because unquoted column aliases come back that way.
			log.debug("time::"+map.get("TIME"));
			log.debug("ip::"+map.get("IP"));
		}
	}
	

}
