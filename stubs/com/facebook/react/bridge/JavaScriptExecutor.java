// Stand-in for React Native's JavaScriptExecutor: the JavaScript engine a context runs on.
package com.facebook.react.bridge;

public class JavaScriptExecutor {
}
