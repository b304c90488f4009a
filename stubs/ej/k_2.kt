// Bridge: ej.k_2 stands for ZoomEngine (com.otaliastudios:zoomlayout), which the layout hands out at run time.
package ej

typealias k_2 = com.otaliastudios.zoom.ZoomEngine
