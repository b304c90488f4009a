// Left out (can't compile: copies of library internals): members/branches moved verbatim out of ModelUpdater.kt; see README.
			1 -> {
				// The walk runs only when the scope's e equals key, the data equals scope.f, and o
				// is a v0.z_2.
				val rb = o as v0.v_2
				val scope = payload as androidx.compose.runtime.ScopeUpdateScope
				if (scope.e == key) {
					val tokens = data as s.z_2
					if (tokens == scope.f) {
						if (rb is v0.z_2) {
							// Walks the map's control bytes and visits every occupied slot.
							val metadata = tokens.a
							val lastIndex = metadata.size - 2
							if (lastIndex >= 0) {
								var groupIndex = 0
								while (true) {
									var group = metadata[groupIndex]
									if (!(group.inv() shl 7 and group and -9187201950435737472L == -9187201950435737472L)) {
										// slotCount is 8 for each group before lastIndex and 7 for
										// the group at lastIndex. At lastIndex the difference is
										// 0, its inverse is -1, and shifting that down 31 bits
										// gives 1.
										val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
										for (slot in 0..<slotCount) {
											if ((group and 255) < 128) {
												// Each group covers eight slots, so slot 3 of group
												// 2 is index 19. group shifts right by 8 bits per
												// slot to bring the next slot's byte down.
												val index = (groupIndex shl 3) + slot
												val instance = tokens.b[index]
												// Entries whose stored token differs from key are
												// handled here. For v0.n0_2 instances, rb.j.c runs
												// only when rb.g.a.b returns false.
												val shouldRemove = tokens.c[index] != key
												if (shouldRemove) {
													rb as v0.z_2
													rb.g.b(instance, scope)
													if (instance is v0.n0_2) {
														if (!rb.g.a.b(instance))
															rb.j.c(instance)
														scope.g?.i(instance)
													}
													tokens.g(index)
												}
											}
											group = group shr 8
										}
										// Only the last group has fewer than 8 slots, so the walk
										// ends here rather than at the break below.
										if (slotCount != 8) return
									}
									if (groupIndex == lastIndex) break
									groupIndex++
								}
							}
						}
					}
				}
			}
			0 -> {
				val updater = o as androidx.compose.ui.layout.Placeable.PlacementScope
				val clean = payload as ScrollLayoutNode
				val ch = clean.state.a.h()
				val mh = jm.g0_2.p(ch, 0, key)
				// Example: with mh = 30 and key = 100, reverse scrolling gives -70; otherwise it
				// gives -30. The offset goes to y when vertical and to x otherwise.
				val offsetY: Int = if (clean.reverseScrolling) mh - key else -mh
				val horM = if (clean.isVertical) 0 else offsetY
				val vertM = if (clean.isVertical) offsetY else 0
				val offset = OffsetUpdater(data as androidx.compose.ui.layout.Placeable, horM, vertM, 0)
				// updater.a is set only for the offset placement and cleared right after it.
				updater.a = true
				offset.invoke(updater)
				updater.a = false
			}
