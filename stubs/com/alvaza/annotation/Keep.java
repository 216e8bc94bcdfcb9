// Stand-in for the bundled editing SDK's Keep annotation (marks classes kept from shrinking).
package com.alvaza.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Keep {
}
