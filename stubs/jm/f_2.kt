// Bridge: jm.f_2 stands for kotlin.reflect.KDeclarationContainer (the owner a callable reference reports).
package jm

typealias f_2 = kotlin.reflect.KDeclarationContainer
