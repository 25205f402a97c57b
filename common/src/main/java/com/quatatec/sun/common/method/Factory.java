/*
 * Builds a registry that maps names to instances of the Method classes found in a package, and
 * answers lookups from it. getMethodMap scans the package through PackageUtil and creates an
 * instance of each class whose simple name ends in "Method". It then merges the result into a
 * static map that all callers share. getMethod reads only that shared map, so it returns null
 * until the package holding the class has been loaded.
 */
package com.quatatec.sun.common.method;

import com.quatatec.sun.base.utils.LogUtil;
import com.quatatec.sun.common.utils.PackageUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Logger;

public class Factory {
    private static final Logger logger = LogUtil.getLogger(Factory.class);
    /**
     * Holds only the result of the latest scan; each getMethodMap call replaces it with a fresh
     * map.
     */
    private static java.util.Map<String, Method> methodMap = null;
    /**
     * Collects the results of every scan; a later package overwrites an earlier entry that has the
     * same key.
     */
    private static Map<String, Method> methodMapAll = new HashMap<String, Method>();


    public static Map<String, Method> getMethodMap(String packageName) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        methodMap = new HashMap<String, Method>();
        List<String>  classNames=  PackageUtil.getClassName(packageName);
        if(classNames!=null&&methodMap!=null){
            for(String className:classNames){
                String[] nodes= className.split("/");
                String sampleClassName=nodes[nodes.length-1];
                // Takes the last six characters, the length of "Method"; a simple name shorter
                // than six characters makes substring throw.
                String classTail=sampleClassName.substring(sampleClassName.length()-6,sampleClassName.length());
                if(classTail.equals("Method")){
                    // EchoMethod gives the key Echo; replace removes every occurrence of "Method"
                    // in the name, not only the suffix.
                    String methodName=sampleClassName.replace("Method","");
                    Method method=(Method)Class.forName(sampleClassName).newInstance();
                    methodMap.put(methodName,method);
                    logger.info("Added method: "+methodName+" <"+method.toString()+">");
                }
                }
                methodMapAll.putAll(methodMap);
                return methodMap;
            }
            return null;
        }


    public static Method getMethod(String method) throws IllegalAccessException, InstantiationException, ClassNotFoundException {
        return methodMapAll.get(method);
        }

}
