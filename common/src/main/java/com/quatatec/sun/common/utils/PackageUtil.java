/*
 * Lists class names under a package by asking the context class loader for every class-path
 * location of the package directory. Directories are walked recursively, and jars are scanned by
 * entry-path prefix. Results from all locations are appended to one list, so a package present in
 * two places can yield repeated names.
 */
package com.quatatec.sun.common.utils;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class PackageUtil {

    /**
     * Fully qualified names of the classes in the package and its sub-packages, found on the class
     * path in folders and in jars.
     */
    public static List<String> getClassName(String packageName) throws ClassNotFoundException {
        String packagePath = packageName.replace('.', '/');
        List<String> classNames = new ArrayList<String>();
        try {
            // getResources returns every matching root, not just the first, so folders and jars
            // can both contribute.
            Enumeration<URL> urls = Thread.currentThread().getContextClassLoader().getResources(packagePath);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    // URL paths escape characters such as spaces as %20; decoding restores the
                    // real file path before File opens it.
                    addFromFolder(new File(URLDecoder.decode(url.getPath(), "UTF-8")), packageName, classNames);
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jarFile = ((JarURLConnection) url.openConnection()).getJarFile();
                    addFromJar(jarFile, packagePath, classNames);
                }
            }
        } catch (IOException e) {
            // Any read failure is rethrown as a ClassNotFoundException that names the package and
            // carries the IO error as its cause.
            throw new ClassNotFoundException(packageName, e);
        }
        return classNames;
    }

    private static void addFromFolder(File folder, String packageName, List<String> classNames) {
        File[] files = folder.listFiles();
        // listFiles returns null when the path is not a readable directory, and that location is
        // then skipped.
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                addFromFolder(file, packageName + "." + name, classNames);
            } else if (name.endsWith(".class")) {
                // Drops ".class", which is six characters, so "Outer$Inner.class" becomes
                // "Outer$Inner" and nested classes are listed too.
                classNames.add(packageName + "." + name.substring(0, name.length() - 6));
            }
        }
    }

    private static void addFromJar(JarFile jarFile, String packagePath, List<String> classNames) {
        Enumeration<JarEntry> entries = jarFile.entries();
        while (entries.hasMoreElements()) {
            String name = entries.nextElement().getName();
            // The trailing slash keeps a sibling path such as org/junit/runnerx from matching
            // org/junit/runner, while sub-packages still match.
            if (name.startsWith(packagePath + "/") && name.endsWith(".class")) {
                classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
            }
        }
    }
}
