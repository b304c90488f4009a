// Left out (can't compile: copies of library internals): members/branches moved verbatim out of CallbackLambda.kt; see README.
            0 -> {
                // Branch 0 fills the class descriptor's elements in a fixed order: "type" first,
                // then "value". The value's descriptor is named
                // "kotlinx.serialization.Polymorphic<…>", with the text from serializer.a.h()
                // inside the angle brackets.
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.a(builder, "type", fp.q1_2.b)
                val serializer = target as f_2
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.a(
                    builder,
                    "value",
                    kotlinx.serialization.descriptors.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.a.h() + ">",
                        dp.l_2.a,
                        *arrayOf<kotlinx.serialization.descriptors.SerialDescriptor>(),
                        builderAction = dp.k_2.d,
                    ),
                )
                builder.a = serializer.b
            }
            2 -> builder.a = (target as fp.c0_2).d
            5 -> {
                val node = arg as gp.j_2
                val encoder = target as hp.c_2
                // Branch 5 hands the node to the encoder, keyed by the last entry of the encoder's
                // a list read as a String; an empty list makes last() throw
                // NoSuchElementException.
                encoder.N(encoder.a.last() as String, node)
                Unit
            }
