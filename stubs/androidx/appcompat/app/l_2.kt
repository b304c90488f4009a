// Bridge: androidx.appcompat.app.l_2 stands for androidx.appcompat.app.AppCompatActivity.
package androidx.appcompat.app

typealias l_2 = AppCompatActivity
