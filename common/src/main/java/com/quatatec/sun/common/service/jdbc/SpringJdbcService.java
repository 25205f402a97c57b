/*
 * Thin wrapper over Spring's JdbcTemplate that runs SQL given by the caller, with or without
 * positional parameters. It returns rows as column-to-value maps, or returns affected-row counts.
 * The template has to be injected through setJdbcTemplate before any other call.
 */
package com.quatatec.sun.common.service.jdbc;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;

public class SpringJdbcService {
    private JdbcTemplate jdbcTemplate;

    public List<Map<String,Object>> get(String sql){
        List<Map<String,Object>> userList = jdbcTemplate.queryForList(sql);
        return userList;
    }

    @SuppressWarnings("unchecked")
    public List<Map<String,Object>> get(String sql,Object[] objects){
        List userList = jdbcTemplate.queryForList(sql, objects);
        return userList;
    }
    public int save(String sql,Object[] objects){

        // save, delete and update all call JdbcTemplate.update and return the number of affected
        // rows, so any statement type works through each of them.
        int flag = jdbcTemplate.update(sql, objects);
        return flag;
    }
    public int delete(String sql){

        int flag = jdbcTemplate.update(sql);
        return flag;
    }

    public int delete(String sql,Object[] objects){

        int flag = jdbcTemplate.update(sql, objects);
        return flag;
    }

    public int update(String sql){

        int flag = jdbcTemplate.update(sql);
        return flag;
    }
    //获取count的值
    public int getcount(String sql){
        // Wraps the query as a derived table: "select * from t" becomes " SELECT count(1) FROM (
        // select * from t ) totalTable ". A trailing semicolon in sql would therefore break the
        // statement.
        StringBuffer totalSQL=new StringBuffer(" SELECT count(1) FROM ( ");
        totalSQL.append(sql);
        totalSQL.append(" ) totalTable ");
        int flag = jdbcTemplate.queryForObject(totalSQL+"", new Object[]{}, Integer.class);
        return flag;
    }


    public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public JdbcTemplate getJdbcTemplate() {
        return jdbcTemplate;
    }
}
